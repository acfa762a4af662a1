/*
 * Static SWT helpers that set grid layout data, grid layouts and a control's font style.
 */
package dradelia.model.ui.service;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class UiService
{
	public static final int FONT_SECTION_TITLE = SWT.BOLD;

	public static void setGridData(Control control, int h, int v, boolean grabH, boolean grabV) {
		control.setLayoutData(new GridData(h, v, grabH, grabV));
	}

	public static void setGridLayout(Composite composite, int columns) {
		// Columns are not forced to equal width.
		composite.setLayout(new GridLayout(columns, false));
	}

	public static void setFont(Control control, int style) {
		// Copies name and height from the first font data and replaces only the style, such as
		// FONT_SECTION_TITLE's bold.
		var data = control.getFont().getFontData()[0];
		control.setFont(new Font(control.getDisplay(), data.getName(), data.getHeight(), style));
	}
}
