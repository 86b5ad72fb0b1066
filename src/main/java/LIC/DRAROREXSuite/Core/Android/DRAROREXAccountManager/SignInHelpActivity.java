package LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager;

import mono.android.Peer;

/**
 * Managed peer of nz.co.drarorex.authentication.SignInHelpActivity, whose wrapper forwards no
 * callbacks: the core's SignInHelpBaseActivity does the work.
 */
public class SignInHelpActivity extends Peer<nz.co.drarorex.authentication.SignInHelpActivity> {
}
