/*
 * Subclasses FileProvider unchanged, keeping all of its content-URI file sharing behavior.
 */
package com.galsatra.Activities;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
