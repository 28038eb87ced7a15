/*
 * Empty FileProvider subclass, giving the app its own provider class.
 */
package com.lanravan.minigame.utils;

import androidx.core.content.FileProvider;

public class YwFileProvider extends FileProvider {
}
