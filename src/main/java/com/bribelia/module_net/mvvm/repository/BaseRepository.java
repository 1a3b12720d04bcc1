/*
 * Declares an empty base class with no fields or methods of its own.
 */
package com.bribelia.module_net.mvvm.repository;

public class BaseRepository {
}
