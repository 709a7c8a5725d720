/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.obdera.kkplus;

public class ModBlocks {
}
