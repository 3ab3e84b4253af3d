// Stand-in for the Facebook SDK (com.facebook.login.widget): the "Log in with Facebook" button.
// Facebook sign-in is not available here, so a click reports an error to the registered callback.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private List<String> readPermissions = new ArrayList<>();
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (getText().length() == 0) setText("Log in with Facebook");
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onError(new FacebookException("Facebook sign-in is not available; "
                        + "permissions " + readPermissions + " not requested"));
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = new ArrayList<>(permissions);
    }

    /** The sign-in screen would be asked for with this auth type; there is none here. */
    public void setAuthType(String authType) {
    }

    /** The sign-in screen would report to this fragment; there is none here. */
    public void setFragment(Fragment fragment) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
