/*
 * Pairs a ResourceInfo meta block with a list of ExpirableTags, each returned by a getter.
 */
package com.fenreria.sdk;

import java.util.List;

public class AdBundle {

    public ResourceInfo meta;

    public List<ExpirableTags> items;

    public ResourceInfo getMeta() {
        return meta;
    }

    public List<ExpirableTags> getItems() {
        return items;
    }
}
