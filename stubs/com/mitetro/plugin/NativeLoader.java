package com.mitetro.plugin;

/**
 * Stand-in for the product's native library loader. In the shipped product init0 registers the
 * bodies of the native methods of the class with the given number; that library is not part of
 * this source and cannot be had, so here init0 does nothing and those native methods stay unbound.
 */
public class NativeLoader {

    public static void init0(int id) {
    }
}
