package mono.android;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Mono runtime's TypeManager: creates the managed peer of a Java object and keeps
 * the link between the two.
 */
public final class TypeManager {
    /** Java object to its peer. The wrappers keep Object's identity equals and hashCode. */
    private static final Map<Object, WeakReference<Object>> peers = Collections.synchronizedMap(new WeakHashMap<>());
    /** The peer whose own Java object is being created on this thread. */
    private static final ThreadLocal<Object> creating = new ThreadLocal<>();

    private TypeManager() {
    }

    /**
     * Binds self to a new peer of the managed type, made with the constructor whose parameter
     * types the signature names (":"-separated, assembly-qualified), or to the peer that is
     * creating self.
     */
    public static void Activate(String typeName, String signature, Object self, Object[] args) throws Throwable {
        Object peer = creating.get();
        if (peer != null) {
            creating.remove();
        } else {
            peer = newPeer(typeName, signature, self.getClass().getClassLoader()).newInstance(args);
        }
        bind(self, peer);
    }

    static Object peerOf(Object self) {
        WeakReference<Object> peer = peers.get(self);
        return peer == null ? null : peer.get();
    }

    static Constructor<?> newPeer(String typeName, String signature, ClassLoader loader) throws ReflectiveOperationException {
        Class<?> type = Class.forName(typeName.substring(0, typeName.indexOf(',')), true, loader);
        String[] names = signature.isEmpty() ? new String[0] : signature.split(":");
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            boolean matches = parameters.length == names.length;
            for (int i = 0; matches && i < names.length; i++) {
                String name = names[i].substring(0, names[i].indexOf(','));
                // In this stub a parameter matches on its simple type name alone, ignoring
                // namespace and assembly, whereas Xamarin resolves each assembly-qualified type in
                // full.
                matches = name.substring(name.lastIndexOf('.') + 1).equals(parameters[i].getSimpleName());
            }
            if (matches) {
                return constructor;
            }
        }
        throw new NoSuchMethodException(type.getName() + "(" + signature + ")");
    }

    static void bind(Object self, Object peer) {
        peers.put(self, new WeakReference<>(peer));
        ((IGCUserPeer) self).monodroidAddReference(peer);
        if (peer instanceof Peer) {
            ((Peer<Object>) peer).self = self;
        }
    }

    static void create(Object peer, Class<?> type) throws ReflectiveOperationException {
        creating.set(peer);
        try {
            type.getConstructor().newInstance();
        } finally {
            creating.remove();
        }
    }
}
