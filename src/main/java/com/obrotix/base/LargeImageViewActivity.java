/*
 * Full-screen viewer for a single picture: onCreate reads the link from the launching intent and
 * hands it to Glide, which loads it into the one ImageView, while the close icon simply runs the
 * normal back action.
 */
package com.obrotix.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obrotix.R;

/**
 * Shows one image, given as the extra "url", over the whole screen. The close button goes back.
 */
public class LargeImageViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image_view);
        ImageView imageViewLarge = findViewById(R.id.imageViewLarge);
        findViewById(R.id.imageViewClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String url = getIntent().getStringExtra("url");
        // The same placeholder covers both loading and failure, so a broken link leaves the
        // placeholder showing.
        Glide.with(this).load(url).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(imageViewLarge);
    }
}
