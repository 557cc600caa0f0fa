package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.junit.Test;

public class TopologicalSortTest {
    private static final Key A = new Key(String.class);
    private static final Key B = new Key(Integer.class);

    private static Component provides(Key key, int type, Requirement... needs) {
        return new Component(Set.of(key), Set.of(needs), type);
    }

    private static Requirement needs(Key key, int injection) {
        return new Requirement(key, 1, injection);
    }

    private static void sort(Component... components) {
        SkinEmotesKt.topologicalSort(new ArrayList<>(Arrays.asList(components)));
    }

    @Test
    public void ordersComponentsAndRejectsDuplicatesAndCycles() {
        sort(provides(A, 0, needs(B, 0)), provides(B, 0));
        sort(provides(A, 1), provides(A, 1));
        sort(provides(A, 0, needs(B, 1)), provides(B, 0, needs(A, 0)));

        assertEquals("Multiple components provide java.lang.String.",
                assertThrows(IllegalArgumentException.class, () -> sort(provides(A, 0), provides(A, 0))).getMessage());
        String cycle = assertThrows(DependencyCycleException.class, () -> sort(provides(A, 0, needs(B, 0)),
                provides(B, 0, needs(A, 0)), provides(new Key(Long.class), 0, needs(A, 0)))).getMessage();
        assertTrue(cycle, cycle.startsWith("Dependency cycle detected: [Component["));
        assertTrue(cycle, cycle.contains("[java.lang.String]") && cycle.contains("[java.lang.Integer]"));
        assertFalse(cycle, cycle.contains("Long"));
    }
}
