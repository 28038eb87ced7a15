/*
 * An empty FileProvider subclass that inherits all behaviour unchanged.
 */
package com.lanravan.minigame.utils;

import androidx.core.content.FileProvider;

public class DyFileProvider extends FileProvider {
}
