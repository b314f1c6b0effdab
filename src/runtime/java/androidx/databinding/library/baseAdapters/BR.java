package androidx.databinding.library.baseAdapters;

/** Property ids of the base adapters module: it declares none beyond "_all". */
public class BR {
    public static final int _all = 0;
}
