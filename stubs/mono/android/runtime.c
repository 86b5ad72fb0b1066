/*
 * Stand-in for the Mono runtime's native side. Runtime.bind registers, for a wrapper's n_ method,
 * the trampoline of that name and signature; the trampoline boxes its arguments, calls
 * mono.android.Runtime.dispatch(self, name, args) and unboxes a Z, I or J result.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;

static jobject call(JNIEnv *env, jobject self, const char *name, const char *kinds, const jvalue *args) {
    jclass object = (*env)->FindClass(env, "java/lang/Object");
    jobjectArray boxed = (*env)->NewObjectArray(env, (jsize) strlen(kinds), object, NULL);
    for (int i = 0; kinds[i]; i++) {
        jobject value = args[i].l;
        if (kinds[i] == 'I') {
            jclass integer = (*env)->FindClass(env, "java/lang/Integer");
            jmethodID valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
            value = (*env)->CallStaticObjectMethod(env, integer, valueOf, args[i].i);
        }
        (*env)->SetObjectArrayElement(env, boxed, i, value);
    }
    return (*env)->CallStaticObjectMethod(env, runtime, dispatch, self, (*env)->NewStringUTF(env, name), boxed);
}

/* A null result is also what a pending exception gives: no JNI call is made then. */
static jvalue unbox(JNIEnv *env, jobject value, char kind) {
    jvalue result = {0};
    if (value == NULL) {
        return result;
    }
    jclass type = (*env)->GetObjectClass(env, value);
    if (kind == 'Z') {
        result.z = (*env)->CallBooleanMethod(env, value, (*env)->GetMethodID(env, type, "booleanValue", "()Z"));
    } else if (kind == 'I') {
        result.i = (*env)->CallIntMethod(env, value, (*env)->GetMethodID(env, type, "intValue", "()I"));
    } else {
        result.j = (*env)->CallLongMethod(env, value, (*env)->GetMethodID(env, type, "longValue", "()J"));
    }
    return result;
}

/* One trampoline shape a signature: its result, then its parameters (L an object, I an int). */
#define V0(m) static void m##_V0(JNIEnv *e, jobject s) { call(e, s, "n_" #m, "", NULL); }
#define VL(m) static void m##_VL(JNIEnv *e, jobject s, jobject a) { jvalue v[] = {{.l = a}}; call(e, s, "n_" #m, "L", v); }
#define LL(m) static jobject m##_LL(JNIEnv *e, jobject s, jobject a) { jvalue v[] = {{.l = a}}; return call(e, s, "n_" #m, "L", v); }
#define ZL(m) static jboolean m##_ZL(JNIEnv *e, jobject s, jobject a) { jvalue v[] = {{.l = a}}; return unbox(e, call(e, s, "n_" #m, "L", v), 'Z').z; }
#define Z0(m) static jboolean m##_Z0(JNIEnv *e, jobject s) { return unbox(e, call(e, s, "n_" #m, "", NULL), 'Z').z; }
#define LI(m) static jobject m##_LI(JNIEnv *e, jobject s, jint a) { jvalue v[] = {{.i = a}}; return call(e, s, "n_" #m, "I", v); }
#define I0(m) static jint m##_I0(JNIEnv *e, jobject s) { return unbox(e, call(e, s, "n_" #m, "", NULL), 'I').i; }
#define JI(m) static jlong m##_JI(JNIEnv *e, jobject s, jint a) { jvalue v[] = {{.i = a}}; return unbox(e, call(e, s, "n_" #m, "I", v), 'J').j; }
#define LILL(m) static jobject m##_LILL(JNIEnv *e, jobject s, jint a, jobject b, jobject c) { \
    jvalue v[] = {{.i = a}, {.l = b}, {.l = c}}; return call(e, s, "n_" #m, "ILL", v); }

#define TRAMPOLINES(X) \
    X(onCreate, "()V", V0) \
    X(onCreate, "(Landroid/os/Bundle;)V", VL) \
    X(onStart, "()V", V0) \
    X(onResume, "()V", V0) \
    X(onPause, "()V", V0) \
    X(onDestroy, "()V", V0) \
    X(onBackPressed, "()V", V0) \
    X(onNewIntent, "(Landroid/content/Intent;)V", VL) \
    X(onBind, "(Landroid/content/Intent;)Landroid/os/IBinder;", LL) \
    X(onStateChange, "([I)Z", ZL) \
    X(isStateful, "()Z", Z0) \
    X(getItem, "(I)Ljava/lang/Object;", LI) \
    X(getCount, "()I", I0) \
    X(getItemId, "(I)J", JI) \
    X(getView, "(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;", LILL)

#define DEFINE(m, signature, shape) shape(m)
TRAMPOLINES(DEFINE)

#define ENTRY(m, signature, shape) {"n_" #m, signature, (void *) m##_##shape},
static const JNINativeMethod trampolines[] = {TRAMPOLINES(ENTRY)};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass self, jclass type, jstring name, jstring signature) {
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, self);
        dispatch = (*env)->GetStaticMethodID(env, self, "dispatch",
                "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
    }
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
    size_t i = 0;
    while (i < sizeof trampolines / sizeof *trampolines
            && (strcmp(trampolines[i].name, n) || strcmp(trampolines[i].signature, s))) {
        i++;
    }
    if (i < sizeof trampolines / sizeof *trampolines) {
        (*env)->RegisterNatives(env, type, &trampolines[i], 1);
    } else {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/UnsatisfiedLinkError"), n);
    }
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, signature, s);
}
