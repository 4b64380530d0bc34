/*
 * Mod entry point that, on load, only writes a greeting through the shared "isocam" logger.
 */
package net.evnetix.isocam;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IsoCamMod implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("isocam");

	@Override
	public void onInitialize() {

		// 这段代码将在你的mod被加载时执行。这是你初始化你的mod的好地方。

        LOGGER.info("Hello Fabric world!");
	}
}
