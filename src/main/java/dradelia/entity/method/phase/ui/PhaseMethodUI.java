/*
 * Abstract base for a phase's UI, holding a model object and the composite it draws into.
 */
package dradelia.entity.method.phase.ui;

import org.eclipse.swt.widgets.Composite;

public abstract class PhaseMethodUI
{
	protected Object model;
	protected Composite baseComposite;

	public Object getModel() {
		return model;
	}

	public Composite getBaseComposite() {
		return baseComposite;
	}

	public abstract void init();

	public abstract void refresh();

	public abstract boolean isSkippable();

	public abstract boolean isForwardEnabled();

	/**
	 * Lays out the base composite and every descendant, so baseComposite must be set first.
	 */
	protected void sendRefresh() {
		baseComposite.layout(true, true);
	}
}
