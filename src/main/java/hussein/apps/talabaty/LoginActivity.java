/*
 * Collects an email and a password and rejects either when empty. It writes them, with the
 * logged-in flag, into the shared Session, then restarts SplashActivity in a fresh task.
 * createLoginConnection is the network half: it POSTs the given credentials with Volley, parses
 * the JSON answer with Gson into LoginResponse, and reports the outcome by calling back into the
 * SplashActivity.
 */
package hussein.apps.talabaty;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.galdalor.core.data.local.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import dagger.hilt.android.AndroidEntryPoint;

import hussein.apps.talabaty.Model.Session;
import hussein.apps.talabaty.Utils.LocaleManager;
import hussein.apps.talabaty.Utils.URls;
import hussein.apps.talabaty.Utils.Utils;
import hussein.apps.talabaty.Utils.volley.CustomStringRequest;
import hussein.apps.talabaty.Utils.volley.VolleySingleton;
import hussein.apps.talabaty.newmodelsdata.login.User;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The sign-in form, and the login request the splash screen sends. The form only stores the
 * credentials as the session's and restarts the splash screen, which signs in with them.
 */
@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity {

    @Inject
    PreferencesUtils preferencesUtils;

    private EditText emailInput;
    private EditText passwordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        emailInput = findViewById(R.id.loginEmailInput);
        passwordInput = findViewById(R.id.loginPasswordInput);
        // Prefills the last stored email; Session returns an empty string when none is stored,
        // leaving the field blank.
        emailInput.setText(GaldaLorApp.getInstance().getSession().getEmail());
        findViewById(R.id.loginSubmitButton).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The email is trimmed and the password is not, so spaces typed around a password are kept
        // as typed.
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        // Validation stops at the first empty field, so with both empty only the email shows an
        // error.
        if (email.isEmpty()) {
            emailInput.setError(getString(R.string.required_field));
            return;
        }
        if (password.isEmpty()) {
            passwordInput.setError(getString(R.string.required_field));
            return;
        }
        Session session = GaldaLorApp.getInstance().getSession();
        session.setEmail(email);
        session.setPassword(password);
        session.setIsLoggedIn(true);
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TASK removes this activity and everything beneath it from the back
        // stack, so pressing back on the splash screen cannot return to the form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * POSTs the credentials to the login endpoint and hands the answer to the SplashActivity that
     * context is: onLoginSuccess with the user, loginFailed with the server's message when it
     * refuses them, connectionError when the request fails or the answer cannot be read.
     */
    public void createLoginConnection(Context context, String email, String password, boolean showProgress) {
        // context must really be a SplashActivity, otherwise this cast throws ClassCastException
        // before any request is queued.
        SplashActivity splash = (SplashActivity) context;
        // The dialog exists only when showProgress is true; otherwise it stays null, which dismiss
        // tolerates.
        ProgressDialog progressDialog = showProgress ? Utils.getProgressDialog(context) : null;
        CustomStringRequest request = new CustomStringRequest(Request.Method.POST,
                URls.BASE_URL + URls.LOGIN_URL, response -> {
            // The dialog is dismissed on both the response path and the error path before any
            // outcome is handled.
            dismiss(progressDialog);
            LoginResponse answer;
            try {
                // Malformed JSON makes Gson throw, and that case is reported as a ParseError
                // through the same callback as a network failure.
                answer = new Gson().fromJson(response, LoginResponse.class);
            } catch (JsonParseException e) {
                splash.connectionError(new ParseError(e));
                return;
            }
            // Three outcomes. status true with a user goes to onLoginSuccess. status false goes to
            // loginFailed with the message, which may be null. Anything else goes to
            // connectionError, for example an empty body (Gson yields a null answer) or status
            // true without data.
            if (answer != null && answer.status && answer.data != null) {
                splash.onLoginSuccess(context, answer.data);
            } else if (answer != null && !answer.status) {
                splash.loginFailed(answer.message);
            } else {
                splash.connectionError(new ParseError());
            }
        }, error -> {
            dismiss(progressDialog);
            splash.connectionError(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("email", email);
                params.put("password", password);
                return params;
            }
        };
        // Adding the request to the shared queue starts it; Volley delivers either callback later
        // on the main thread.
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    private static void dismiss(ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.onAttach(newBase));
    }

    /**
     * The login endpoint's answer: {status, message, data: user}.
     */
    static class LoginResponse {
        /**
         * If the status field is missing, status stays false, so that answer is routed to
         * loginFailed.
         */
        @SerializedName("status")
        boolean status;
        @SerializedName("message")
        String message;
        @SerializedName("data")
        User data;
    }
}
