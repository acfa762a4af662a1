/*
 * Browser widget that builds an HTML table with a header row and row labels, shown once render is
 * called.
 */
package dradelia.helper.html.table;

import dradelia.model.ui.service.UiService;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;

public class HtmlTextTable extends Browser
{
	private String html = "<table border=1><tr><th>";

	/**
	 * cells needs at least as many rows as rows; each cell row follows its label, and null cells
	 * render empty.
	 */
	public HtmlTextTable(Composite parent, String[][] cells, String[] columns, String[] rows) {
		super(parent, SWT.NONE);
		UiService.setGridData(this, SWT.FILL, SWT.FILL, true, true);
		for (String column : columns) {
			html += "<th>" + column;
		}
		for (int i = 0; i < rows.length; i++) {
			html += "<tr><th>" + rows[i];
			for (String cell : cells[i]) {
				html += "<td>" + (cell == null ? "" : cell);
			}
		}
	}

	public void render() {
		setText(html + "</table>");
	}

	@Override
	protected void checkSubclass() {
	}
}
