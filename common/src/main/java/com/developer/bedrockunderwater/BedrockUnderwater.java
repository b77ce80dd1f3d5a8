/*
 * When the client initializes, logs a start message and then calls ModConfig.load(); the mixins
 * read their settings through ModConfig.get().
 */
package com.developer.bedrockunderwater;

import com.developer.bedrockunderwater.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BedrockUnderwater implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("bedrock_underwater");

    @Override
    public void onInitializeClient() {
        LOGGER.info("Initializing Bedrock Underwater client mod!");
        ModConfig.load();
    }
}
