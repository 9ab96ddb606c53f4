// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.AbstractList;
import java.util.Arrays;

public class class_2371<E> extends AbstractList<E> {
    private final Object[] elements;
    private final E fallback;

    private class_2371(int size, E fallback) {
        this.elements = new Object[size];
        this.fallback = fallback;
        Arrays.fill(elements, fallback);
    }

    public static <E> class_2371<E> method_10213(int size, E fallback) { return new class_2371<>(size, fallback); }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) { return (E) elements[index]; }

    /**
     * Accepts null, unlike Minecraft's DefaultedList, which rejects null elements.
     */
    @Override
    public E set(int index, E element) {
        E old = get(index);
        elements[index] = element;
        return old;
    }

    @Override
    public int size() { return elements.length; }

    @Override
    public void clear() { Arrays.fill(elements, fallback); }
}
