package com.seldabex.vortex.dynatrace;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Objects;

/**
 * A raw telemetry payload, <i>before</i> normalization.
 *
 * @param payload       the parsed JSON result document; must not be {@code null}
 * @param wasStructured {@code true} when the payload was returned as a structured JSON result document
 */
public record DynatraceTelemetryResult(JsonNode payload, boolean wasStructured) {

    /**
     * Rejects a null payload with a NullPointerException whose message is "payload"; the primitive
     * wasStructured needs no check.
     */
    public DynatraceTelemetryResult {
        Objects.requireNonNull(payload, "payload");
    }
}
