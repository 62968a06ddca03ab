/*
 * Lets the logged-in user edit the name and email and change the picture, filling the fields from
 * the user held in AppSession. Saving and tapping the picture start calls through ProfileManager,
 * which answers through the ProfileCallback methods here. The success handlers write the new
 * values into the stored user and then notify the side menu listener. The sent name and email are
 * held in fields between the request and its reply, because that reply is read only for its
 * message.
 */
package com.obrotix.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obrotix.API.ApiCallBack;
import com.obrotix.API.CommonResponseModel;
import com.obrotix.R;
import com.obrotix.base.ApplicationSingleton;
import com.obrotix.base.BaseActivity;
import com.obrotix.profile.model.UpdatePicResponse;
import com.obrotix.profile.model.UpdateProfileParameter;
import com.obrotix.registration.model.UserModel;
import com.obrotix.utility.AppSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import de.hdodenhof.circleimageview.CircleImageView;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The user's profile: name and email (UpdateProfile) and the picture (UpdateProfilePic, picked
 * from the gallery). Each change the server takes is written to the stored user, and the side menu
 * is told through ProfileUpdateCallbackListener so its header shows it.
 */
public class ProfileActivity extends BaseActivity implements ApiCallBack.ProfileCallback {

    /**
     * onActivityResult matches this code, so only the result of this picker leads to an upload.
     */
    private static final int REQUEST_PICK_PICTURE = 5;

    private CircleImageView imageViewProfile;
    private EditText editTextName;
    private EditText editTextEmail;
    private TextView textViewPhone;
    private ProfileManager profileManager;

    /**
     * The name and email last sent; they are stored once the server has taken them.
     */
    private String sentName = "";
    private String sentEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        imageViewProfile = findViewById(R.id.imageViewProfile);
        editTextName = findViewById(R.id.editTextName);
        editTextEmail = findViewById(R.id.editTextEmail);
        textViewPhone = findViewById(R.id.textViewPhone);
        // The activity is both context and callback, so every reply from the manager arrives in
        // the overrides below.
        profileManager = new ProfileManager(this, this);

        // A single listener serves both the picture and the change-picture text, so both open the
        // same picker.
        View.OnClickListener pickPicture = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPicture();
            }
        };
        imageViewProfile.setOnClickListener(pickPicture);
        findViewById(R.id.textViewChangePicture).setOnClickListener(pickPicture);
        findViewById(R.id.buttonSaveProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });
        findViewById(R.id.imageViewBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        showUser();
    }

    private void showUser() {
        // When no user is stored, the fields stay as the layout set them.
        UserModel user = AppSession.getInstance(this).getUser();
        if (user == null) {
            return;
        }
        editTextName.setText(user.getFirstName());
        editTextEmail.setText(user.getEmail());
        textViewPhone.setText(user.getPhone());
        showPicture(user.getProfilePic());
    }

    private void showPicture(String url) {
        // A null or empty URL keeps the layout's picture. While loading, and when loading fails,
        // the side-menu profile icon is shown.
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).placeholder(R.drawable.icon_sidemenu_profile).error(R.drawable.icon_sidemenu_profile).into(imageViewProfile);
        }
    }

    private void saveProfile() {
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        // Only the name is required; an empty email is still sent.
        if (name.isEmpty()) {
            showToast(getString(R.string.enter_name));
            return;
        }
        // Saved before the call because onSuccessUpdateProfile copies these values, not the
        // current field contents, into the stored user.
        sentName = name;
        sentEmail = email;
        UpdateProfileParameter parameter = new UpdateProfileParameter();
        parameter.setFirstName(name);
        parameter.setEmail(email);
        profileManager.callUpdateProfileApi(parameter);
    }

    private void pickPicture() {
        // Any app serving image content can answer. If none is installed, startActivityForResult
        // throws ActivityNotFoundException, which is caught below.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, REQUEST_PICK_PICTURE);
        } catch (ActivityNotFoundException e) {
            showToast(getString(R.string.no_picture_app));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored.
        if (requestCode == REQUEST_PICK_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadPicture(data.getData());
        }
    }

    /**
     * Sends the picked picture as the multipart part "profile_pic", typed by the content resolver
     * or, failing that, by the picture's first bytes.
     */
    private void uploadPicture(Uri uri) {
        // The whole picture is read into memory in 8 KB chunks, because the request body is built
        // from a byte array.
        byte[] bytes;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // openInputStream may return null. Throwing here sends that case to the same toast and
            // early return as a failed read.
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            showToast(getString(R.string.picture_unreadable));
            return;
        }
        // The resolver's MIME type is used only if it names an image. Otherwise the first bytes
        // are sniffed, and a sniff that fails leaves type null.
        String type = getContentResolver().getType(uri);
        if (type == null || !type.startsWith("image/")) {
            try {
                type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(bytes));
            } catch (IOException e) {
                type = null;
            }
        }
        // An empty file, an unknown type or a non-image type stops here, so nothing is uploaded.
        if (bytes.length == 0 || type == null || !type.startsWith("image/")) {
            showToast(getString(R.string.picture_unreadable));
            return;
        }
        // The part's file name comes from the subtype. For example, image/jpeg gives profile.jpg
        // and image/png gives profile.png.
        String extension = type.substring("image/".length()).replace("jpeg", "jpg");
        RequestBody body = RequestBody.create(MediaType.parse(type), bytes);
        profileManager.callUploadProfilePicApi(MultipartBody.Part.createFormData("profile_pic", "profile." + extension, body));
    }

    private void notifyProfileChanged() {
        // The listener lives on the application singleton and may not be set, so it is checked for
        // null before use.
        ProfileUpdateCallbackListener listener = ApplicationSingleton.getInstance().getProfileUpdateCallbackListener();
        if (listener != null) {
            listener.onProfileUpdate();
        }
    }

    @Override
    public void onSuccessUpdateProfile(CommonResponseModel response) {
        // Copies the values that were sent into the stored user and saves it. With no stored user
        // nothing is written, but the listener is still notified and the toast still shows.
        UserModel user = AppSession.getInstance(this).getUser();
        if (user != null) {
            user.setFirstName(sentName);
            user.setEmail(sentEmail);
            AppSession.getInstance(this).setUser(user);
        }
        notifyProfileChanged();
        showToast(response.getMessage());
    }

    @Override
    public void onSuccessUpdatePic(UpdatePicResponse response) {
        UserModel user = AppSession.getInstance(this).getUser();
        // The URL comes from the returned user's profile_pic. A missing data object or an empty
        // URL leaves both the stored user and the shown picture unchanged.
        String url = response.getData() == null ? null : response.getData().getProfilePic();
        if (user != null && url != null && !url.isEmpty()) {
            user.setProfilePic(url);
            AppSession.getInstance(this).setUser(user);
            showPicture(url);
        }
        notifyProfileChanged();
        showToast(response.getMessage());
    }

    @Override
    public void onTokenChangeError(String msg) {
        // The server message is not shown; BaseActivity's onTokenChangeUserLogout takes over.
        onTokenChangeUserLogout();
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
