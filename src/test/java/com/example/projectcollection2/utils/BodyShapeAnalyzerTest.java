/*
 * Checks that BodyShapeAnalyzer.analyzeBodyShape turns four sets of five measurements into
 * HOURGLASS, TRIANGLE, INVERTED_TRIANGLE and RECTANGLE respectively.
 */
package com.example.projectcollection2.utils;

import static org.junit.Assert.assertEquals;

import com.example.projectcollection2.model.BodyShape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BodyShapeAnalyzerTest {

    /**
     * A wrong type stops the method at the first mismatch, so the cases after it go unchecked.
     */
    @Test
    public void measurementsGiveTheFirstMatchingBodyType() {
        assertEquals(BodyShape.BodyType.HOURGLASS,
                BodyShapeAnalyzer.analyzeBodyShape(160, 55, 88, 66, 90).getBodyType());
        assertEquals(BodyShape.BodyType.TRIANGLE,
                BodyShapeAnalyzer.analyzeBodyShape(160, 55, 84, 76, 96).getBodyType());
        assertEquals(BodyShape.BodyType.INVERTED_TRIANGLE,
                BodyShapeAnalyzer.analyzeBodyShape(170, 60, 100, 80, 90).getBodyType());
        assertEquals(BodyShape.BodyType.RECTANGLE,
                BodyShapeAnalyzer.analyzeBodyShape(165, 55, 86, 80, 88).getBodyType());
    }
}
