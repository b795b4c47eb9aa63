/*
 * Checks the Dynatrace value types: a telemetry result that holds a parsed JSON payload and a
 * structured flag, five normalization failure variants that each carry a detail string, and the
 * declared order of the failure category enum. Each test builds values directly, reads them back
 * through accessors and checks that the NullPointerException message names the refused field.
 */
package com.seldabex.vortex.dynatrace;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.seldabex.vortex.dynatrace.normalize.NormalizationFailure;
import com.seldabex.vortex.dynatrace.normalize.NormalizationFailure.*;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class DynatraceTypesTest {

    @Test
    void telemetryResultKeepsPayloadAndRefusesNull() throws Exception {
        // The value 42 is parsed as a numeric node, which is why asInt reads it back unchanged.
        var payload = new ObjectMapper().readTree("{\"metric\":\"cpu\",\"value\":42}");
        var result = new DynatraceTelemetryResult(payload, true);
        assertEquals(42, result.payload().get("value").asInt());
        assertEquals("cpu", result.payload().get("metric").asText());
        assertTrue(result.wasStructured());
        // The message must be exactly "payload", so the null check has to name that component.
        assertEquals("payload",
                assertThrows(NullPointerException.class, () -> new DynatraceTelemetryResult(null, false)).getMessage());
    }

    @Test
    void everyNormalizationFailureKeepsDetailAndRefusesNull() {
        // Constructor references typed as String-to-failure functions let a single loop cover
        // every variant.
        List<Function<String, NormalizationFailure>> variants = List.of(SchemaInvalid::new,
                UnitUnrecognized::new, WindowMismatch::new, EntityMismatch::new, EmptyResult::new);
        for (var variant : variants) {
            // An empty detail is kept, not refused; only null is rejected.
            assertEquals("", variant.apply("").detail());
            assertEquals("bad unit", variant.apply("bad unit").detail());
            assertEquals("detail", assertThrows(NullPointerException.class, () -> variant.apply(null)).getMessage());
        }
    }

    @Test
    void failureCategoriesInDeclaredOrder() {
        // Comparing names rather than ordinals makes a reorder or rename fail with a readable
        // list.
        assertEquals(List.of("CONNECTION_FAILED", "AUTHENTICATION_FAILED", "PERMISSION_DENIED", "QUERY_REJECTED",
                "QUERY_TIMEOUT", "INVALID_RESPONSE", "SERVICE_NOT_FOUND", "NO_DATA", "MCP_TOOL_UNAVAILABLE",
                "AMBIGUOUS_ORGANIZATION"),
                Arrays.stream(DynatraceMcpFailureCategory.values()).map(Enum::name).toList());
    }
}
