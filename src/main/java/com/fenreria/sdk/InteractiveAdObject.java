package com.fenreria.sdk;

/**
 * The ad object of an interactive ad, which the native ad fetcher accepts besides the native and
 * flow-video objects. Its assets are read as AdObject reads them.
 */
public class InteractiveAdObject extends AdObject {
}
