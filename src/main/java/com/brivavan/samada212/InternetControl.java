/*
 * An empty public class that declares no fields and no methods.
 */
package com.brivavan.samada212;

public class InternetControl {
}
