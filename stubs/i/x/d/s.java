package i.x.d;

/** Replacement for the shrunk kotlin Ref.ObjectRef: a holder of one object. */
public final class s {
    public Object a;
}
