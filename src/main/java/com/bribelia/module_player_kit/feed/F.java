/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.bribelia.module_player_kit.feed;

public class F {
}
