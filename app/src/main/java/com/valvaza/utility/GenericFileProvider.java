package com.valvaza.utility;

import provider.SharedFileProvider;

/**
 * Adds nothing to SharedFileProvider and exists only as its own class to register.
 */
public class GenericFileProvider extends SharedFileProvider {

}
