package com.valvaza.utility;

import androidx.core.content.FileProvider;

/**
 * Adds nothing to FileProvider and exists only as its own class to register.
 */
public class GenericFileProvider extends FileProvider {

}
