package mono.android;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Mono runtime: binds the wrappers' native n_ methods, through the JNI library
 * built from runtime.c, to the methods of the same name, without n_, of their managed peers.
 */
public final class Runtime {
    /** Each registered Java type to its managed type. */
    private static final Map<Class<?>, String> types = new ConcurrentHashMap<>();

    static {
        // One library file can belong to one class loader only, and each Robolectric sandbox
        // loads these classes anew: every loader gets its own copy.
        try (InputStream library = Runtime.class.getResourceAsStream("libruntime.so")) {
            File copy = File.createTempFile("libruntime", ".so");
            copy.deleteOnExit();
            Files.copy(library, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.getAbsolutePath());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Runtime() {
    }

    /** Binds each entry (name:JNI signature:handler, one a line) of the type's methods. */
    public static void register(String managedType, Class<?> type, String methods) {
        types.put(type, managedType);
        for (String entry : methods.split("\n")) {
            if (!entry.isEmpty()) {
                String[] parts = entry.split(":");
                // Only the name and signature of each entry are used here and the handler after
                // the second colon is ignored, whereas the Xamarin runtime uses that handler to
                // reach the managed callback.
                bind(type, parts[0], parts[1]);
            }
        }
    }

    private static native void bind(Class<?> type, String name, String signature);

    /** Called by the trampolines: runs the peer's method for a native method of self. */
    static Object dispatch(Object self, String name, Object[] args) throws Throwable {
        Object peer = TypeManager.peerOf(self);
        if (peer == null) {
            Class<?> type = self.getClass();
            while (!types.containsKey(type)) {
                type = type.getSuperclass();
            }
            peer = TypeManager.newPeer(types.get(type), "", type.getClassLoader()).newInstance();
            TypeManager.bind(self, peer);
        }
        for (Method method : peer.getClass().getMethods()) {
            if (method.getName().equals(name.substring(2)) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(peer, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new AbstractMethodError(peer.getClass().getName() + "." + name.substring(2));
    }
}
