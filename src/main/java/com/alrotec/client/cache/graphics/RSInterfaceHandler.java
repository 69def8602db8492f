/*
 * Declares a class with no fields, constructors or methods.
 */
package com.alrotec.client.cache.graphics;

public class RSInterfaceHandler {
}
