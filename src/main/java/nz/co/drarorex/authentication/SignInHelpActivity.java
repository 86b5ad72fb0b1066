/*
 * Ties an activity to a managed type in the Mono runtime, while all sign-in help behaviour comes
 * from SignInHelpBaseActivity. The static block registers the type with an empty method table, and
 * the class overrides no lifecycle method. The constructor activates the managed peer, and refList
 * holds references the runtime passes in.
 */
package nz.co.drarorex.authentication;

import java.util.ArrayList;

import lic.mindasuite.core.android.mindaaccountmanager.SignInHelpBaseActivity;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SignInHelpActivity extends SignInHelpBaseActivity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed peer type with the Mono runtime
	static
	{
		// An empty table means no native callbacks are bound for this type.
		__md_methods = "";
		mono.android.Runtime.register("LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager.SignInHelpActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				SignInHelpActivity.class, __md_methods);
	}

	public SignInHelpActivity() throws Throwable
	{
		if (getClass() == SignInHelpActivity.class)
		{
			TypeManager.Activate("LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager.SignInHelpActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			// Clearing keeps the list object, so later additions reuse it.
			refList.clear();
		}
	}
}
