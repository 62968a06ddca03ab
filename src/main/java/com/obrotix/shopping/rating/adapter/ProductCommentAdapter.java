package com.obrotix.shopping.rating.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obrotix.R;
import com.obrotix.shopping.rating.model.ProductComments;
import com.obrotix.utility.CommonFunction;

import java.util.ArrayList;

/**
 * One row per review of a product: the reviewer's name, the date, the stars and the comment. Names
 * and dates are shown as the detail screen shows its two reviews, except that an empty name also
 * shows as "N/A" here.
 */
public class ProductCommentAdapter extends RecyclerView.Adapter<ProductCommentAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ProductComments> commentList;

    public ProductCommentAdapter(Context context, ArrayList<ProductComments> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_product_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductComments comment = commentList.get(position);
        String name = comment.getName();
        // A name that arrives empty or as the text "null" is treated like a missing one.
        if (name == null || name.equals("null") || name.equals("")) {
            name = "N/A";
        }
        holder.tvCommentName.setText(name);
        holder.tvCommentDate.setText(CommonFunction.changeDateFormateWithoutTime(comment.getCreatedAt()));
        holder.tvComment.setText(comment.getComments());
        try {
            holder.ratingComment.setRating(Float.parseFloat(comment.getRating()));
        } catch (Exception e) {
            holder.ratingComment.setRating(0);
        }
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCommentName;
        TextView tvCommentDate;
        RatingBar ratingComment;
        TextView tvComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCommentName = itemView.findViewById(R.id.tvCommentName);
            tvCommentDate = itemView.findViewById(R.id.tvCommentDate);
            ratingComment = itemView.findViewById(R.id.ratingComment);
            tvComment = itemView.findViewById(R.id.tvComment);
        }
    }
}
