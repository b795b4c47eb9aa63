/*
 * Models the ways a raw Dynatrace payload can fail normalization as a sealed set of five records,
 * so a switch over NormalizationFailure can cover every variant while detail() stays readable from
 * any of them.
 */
package com.seldabex.vortex.dynatrace.normalize;

import java.util.Objects;

/**
 * Why raw Dynatrace telemetry could not be normalized. Each variant carries a non-null detail message.
 */
public sealed interface NormalizationFailure {

    String detail();

    record SchemaInvalid(String detail) implements NormalizationFailure {
        public SchemaInvalid {
            // Rejects a null detail with a NullPointerException named "detail"; each variant
            // repeats this check, which keeps detail() non-null.
            Objects.requireNonNull(detail, "detail");
        }
    }

    record UnitUnrecognized(String detail) implements NormalizationFailure {
        public UnitUnrecognized {
            Objects.requireNonNull(detail, "detail");
        }
    }

    record WindowMismatch(String detail) implements NormalizationFailure {
        public WindowMismatch {
            Objects.requireNonNull(detail, "detail");
        }
    }

    record EntityMismatch(String detail) implements NormalizationFailure {
        public EntityMismatch {
            Objects.requireNonNull(detail, "detail");
        }
    }

    record EmptyResult(String detail) implements NormalizationFailure {
        public EmptyResult {
            Objects.requireNonNull(detail, "detail");
        }
    }
}
