package com.pelnonex.tvplay.core.entity;

/**
 * Represents a component lifecycle step.
 */
public enum LifecycleStep {
    /**
     * Steps run in declaration order: INITIALIZE comes before RELEASE.
     */
    INITIALIZE,
    RELEASE
}
