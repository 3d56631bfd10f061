/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.im.ijc.branding;

public class Foo {

}
