package mono.android;

/**
 * Stand-in for the Mono runtime's IGCUserPeer: a Java object that keeps its managed peer alive
 * through the references the runtime adds to it.
 */
public interface IGCUserPeer {
    void monodroidAddReference(Object reference);

    void monodroidClearReferences();
}
