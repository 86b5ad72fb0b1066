/*
 * Backs an Android Service with a managed type that runs in the Mono runtime. The static block
 * registers the type name and method table before any instance exists. The constructor then
 * activates the managed counterpart, and onCreate and onBind hand their work to native methods
 * bound through that table. refList keeps objects the runtime asks this peer to hold until it
 * clears them.
 */
package nz.co.drarorex.authentication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class DrarorexAuthenticatorService extends Service implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed peer type and its native method bindings with the Mono runtime
	static
	{
		// Each newline-terminated entry gives native name, JNI signature and handler name, and
		// every native method declared below has its entry here.
		__md_methods = "n_onCreate:()V:GetOnCreateHandler\nn_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n";
		mono.android.Runtime.register("LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager.DrarorexAuthenticatorService, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				DrarorexAuthenticatorService.class, __md_methods);
	}

	public DrarorexAuthenticatorService() throws Throwable
	{
		// Activation runs only when the object is exactly this class, because a subclass's
		// getClass() returns the subclass.
		if (getClass() == DrarorexAuthenticatorService.class)
		{
			TypeManager.Activate("LIC.DRAROREXSuite.Core.Android.DRAROREXAccountManager.DrarorexAuthenticatorService, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate()
	{
		n_onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) 
	{
		// Whatever binder the managed handler returns, including null, goes back to the system
		// unchanged.
		return n_onBind(intent);
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			// The list is created on first use, so a peer that never receives a reference
			// allocates nothing.
			refList = new ArrayList<>();
		}
		refList.add(reference);
	}

	@Override
	public void monodroidClearReferences()
	{
		if (refList != null)
		{
			refList.clear();
		}
	}

	private native IBinder n_onBind(Intent intent);

	private native void n_onCreate();
}
