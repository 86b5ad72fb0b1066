package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

/**
 * Stand-in for the Mono runtime's managed object: base of the managed peers, bound to the Java
 * object whose callbacks reach it.
 */
public class Peer<T> {
    /** The Java object this peer is bound to. */
    public T self;

    /** A peer that the runtime activates for a Java object being created. */
    protected Peer() {
    }

    /** A peer that creates its own Java object, which binds this peer instead of a new one. */
    protected Peer(Class<? extends T> type) throws ReflectiveOperationException {
        TypeManager.create(this, type);
    }

    /**
     * Calls the Java method of target non-virtually, as a managed base call does: the wrapper's
     * override forwards to this peer, so a virtual call would come back here.
     */
    protected Object base(Class<?> target, String name, Object... args) throws Throwable {
        Class<?> below = self.getClass();
        while (below.getSuperclass() != target) {
            below = below.getSuperclass();
        }
        for (Class<?> c = target; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    return MethodHandles.privateLookupIn(below, MethodHandles.lookup())
                            .findSpecial(target, name, MethodType.methodType(m.getReturnType(), m.getParameterTypes()), below)
                            .bindTo(self).invokeWithArguments(args);
                }
            }
        }
        throw new NoSuchMethodException(target.getName() + "." + name);
    }
}
