package lic.mindasuite.core.android;

import android.app.Application;

/**
 * Stand-in for the maker's core library Application, which is not served: a plain Application.
 */
public class MindaApplication extends Application {
}
