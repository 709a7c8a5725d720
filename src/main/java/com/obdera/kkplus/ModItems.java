/*
 * Empty class with no members; item registration lives in KkPlus instead.
 */
package com.obdera.kkplus;

public class ModItems {
}
