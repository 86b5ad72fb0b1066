/*
 * Binds a sliding-menu home screen to a managed type in the Mono runtime. The static block
 * registers five lifecycle handlers. Android then calls onCreate, onResume, onNewIntent, onPause
 * and onDestroy on this class, and each one forwards straight to its native counterpart. The class
 * calls no superclass method itself, so any super call has to come from the managed code. refList
 * holds references the runtime hands over until monodroidClearReferences empties it.
 */
package nz.co.drarorex.lookup;

import android.content.Intent;
import android.os.Bundle;

import com.slidingmenu.lib.app.SlidingActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class HomeActivity extends SlidingActivity implements IGCUserPeer {
	static final String __md_methods;
	ArrayList refList;

	// Registers the managed peer type and its native method bindings with the Mono runtime
	static
	{
		// Entries appear in the order create, destroy, resume, new intent, pause, and each names a
		// native method declared at the end of the class.
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onResume:()V:GetOnResumeHandler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onPause:()V:GetOnPauseHandler\n";
		mono.android.Runtime.register("LIC.DRAROREXLookup.Android.HomeActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
				HomeActivity.class, __md_methods);
	}

	public HomeActivity() throws Throwable
	{
		// Activation is skipped for subclasses, because getClass() then returns the subclass.
		if (getClass() == HomeActivity.class)
		{
			TypeManager.Activate("LIC.DRAROREXLookup.Android.HomeActivity, LICMINDALookupAndroid, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null",
					"", this, new Object[0]);
		}
	}

	@Override
	public void onCreate(Bundle bundle) 
	{
		n_onCreate(bundle);
	}

	@Override
	public void onDestroy() {
		n_onDestroy();
	}

	@Override
	public void onResume() {
		n_onResume();
	}

	@Override
	public void onNewIntent(Intent intent) {
		// The new intent is passed on as received, including a null value.
		n_onNewIntent(intent);
	}

	@Override
	public void onPause() {
		n_onPause();
	}

	@Override
	public void monodroidAddReference(Object reference)
	{
		if (refList == null)
		{
			// The list is created lazily, so peers that never receive references allocate nothing.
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

	private native void n_onCreate(Bundle bundle);

	private native void n_onDestroy();

	private native void n_onNewIntent(Intent intent);

	private native void n_onPause();

	private native void n_onResume();
}
