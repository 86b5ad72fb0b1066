package lic.mindasuite.core.android.mindaaccountmanager;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import nz.co.drarorex.authentication.SignInHelpActivity;
import nz.co.drarorex.lookup.R;

/**
 * Stand-in for the maker's core library sign-in screen and its sign-in service, which can't be
 * had: a non-empty name and password add the account of the type that the intent names.
 */
public class SignInActivity extends AccountAuthenticatorActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signin);
        findViewById(R.id.SignInButton).setOnClickListener(v -> signIn());
        findViewById(R.id.HelpTitle).setOnClickListener(v -> startActivity(new Intent(this, SignInHelpActivity.class)));
    }

    private void signIn() {
        String name = ((TextView) findViewById(R.id.Username)).getText().toString().trim();
        String password = ((TextView) findViewById(R.id.Password)).getText().toString();
        if (name.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Enter your username and password", Toast.LENGTH_SHORT).show();
            return;
        }
        String type = getIntent().getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        AccountManager.get(this).addAccountExplicitly(new Account(name, type), password, null);
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, type);
        setAccountAuthenticatorResult(result);
        finish();
    }
}
