/*
 * Declares an abstract ConfirmDialog.ConfirmListener that adds no members, so subclasses supply
 * every callback.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

public abstract class AbstractConfirmListener implements ConfirmDialog.ConfirmListener {
}
