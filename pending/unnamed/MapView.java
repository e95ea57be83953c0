/*
 * Presents a set view over a backing map, with its behaviour picked by the kind byte: 0 views the
 * entries of a zz, 1 views its keys, and any other value views a le through je. For the zz kinds,
 * every operation first asks owner.c() for a delegate map and forwards to that map's entry or key
 * set when one exists. Only when c() returns null does the view work directly on the owner's own
 * index lookup and value array.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    public final byte kind;
    public final Map map;

    public MapView(Map obj, byte v) {
        super();
        this.kind = v;
        this.map = obj;
    }

    @Override
    public void clear() {
        byte i = this.kind;
        Map map = this.map;
        switch (i) {
            // Both zz kinds clear the whole owner map, because removing every entry and removing
            // every key empty it alike. Other kinds use AbstractSet's clear, which removes
            // elements one by one through the iterator.
            case 0: {
                ((zz) map).clear();
                return;
            }
            case 1: {
                ((zz) map).clear();
                return;
            }
            default: {
                super.clear();
                return;
            }
        }
    }

    @Override
    public boolean contains(Object element) {
        byte i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0: {
                zz owner = (zz) map;
                Map delegate = owner.c();
                boolean contains;
                if (delegate != null) {
                    contains = delegate.entrySet().contains(element);
                } else {
                    if (element instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) element;
                        int index = owner.e(entry.getKey());
                        if (index != -1 && Equality.z(owner.k()[index], entry.getValue())) {
                            return true;
                        }
                    }
                    contains = false;
                }
                return contains;
            }
            case 1: {
                return ((zz) map).containsKey(element);
            }
            default: {
                return super.contains(element);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        byte i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0: {
                zz owner = (zz) map;
                Map delegate = owner.c();
                return delegate != null ? delegate.entrySet().iterator() : new wz(owner, (byte) 1);
            }
            case 1: {
                zz owner = (zz) map;
                Map delegate = owner.c();
                return delegate != null ? delegate.keySet().iterator() : new wz(owner, (byte) 0);
            }
            default: {
                return new je((le) map);
            }
        }
    }

    @Override
    public boolean remove(Object element) {
        byte i = this.kind;
        boolean removed = false;
        Map map = this.map;
        switch (i) {
            case 0: {
                zz owner = (zz) map;
                Map delegate = owner.c();
                if (delegate != null) {
                    removed = delegate.entrySet().remove(element);
                } else if (element instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) element;
                    // Removal is attempted only when g() is false; otherwise false is returned and
                    // nothing changes.
                    if (!owner.g()) {
                        int mask = owner.d();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = owner.a;
                        Objects.requireNonNull(table);
                        // hw1.b0 gets the key, the value, the mask from d(), the owner's table and
                        // its i, j and k arrays. A result of -1 means no match, and the owner is
                        // left untouched.
                        int index = hw1.b0(key, value, mask, table, owner.i(), owner.j(), owner.k());
                        if (index != -1) {
                            owner.f(index, mask);
                            owner.p--;
                            owner.h += 32;
                            removed = true;
                        }
                    }
                }
                return removed;
            }
            case 1: {
                zz owner = (zz) map;
                Map delegate = owner.c();
                if (delegate != null) {
                    removed = delegate.keySet().remove(element);
                } else if (owner.h(element) != zz.t) {
                    removed = true;
                }
                return removed;
            }
            default: {
                return super.remove(element);
            }
        }
    }

    @Override
    public final int size() {
        byte i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0: {
                return ((zz) map).size();
            }
            case 1: {
                return ((zz) map).size();
            }
            default: {
                // The le kind reports its size from field d instead of counting through je.
                return ((le) map).d;
            }
        }
    }
}
