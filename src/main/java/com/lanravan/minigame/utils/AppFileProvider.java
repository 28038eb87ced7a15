/*
 * Adds nothing to FileProvider. All file-sharing behaviour is inherited.
 */
package com.lanravan.minigame.utils;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
