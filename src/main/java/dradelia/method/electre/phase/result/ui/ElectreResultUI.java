/*
 * Shows the ELECTRE 3 result phase: a title row above a table of the fuzzy relation between
 * alternatives, each value formatted to two decimals. init reads the model and its data, then
 * builds the content; refresh disposes the table's parent's children, reloads the model data and
 * rebuilds the table in the same composite. main runs the view alone in a shell and refreshes it
 * on every activation.
 */
package dradelia.method.electre.phase.result.ui;

import dradelia.entity.method.phase.ui.PhaseMethodUI;
import dradelia.entity.problemelement.entities.Alternative;
import dradelia.helper.html.table.HtmlTextTable;
import dradelia.method.electre.phase.result.ElectreResultModel;
import dradelia.model.ui.service.UiService;

import java.nio.file.Path;
import java.util.Arrays;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ElectreResultUI extends PhaseMethodUI
{
	@Inject
	IEclipseContext context;

	Alternative[] alts;
	double [][] fuzzyRelation;
	ElectreResultModel electreResultModel;
	HtmlTextTable tableFuzzyRelation;

	@SuppressWarnings("restriction")
	@Override
	public void init() {
		// The model initialization must be before
		// the content creation.
		 electreResultModel = (ElectreResultModel) getModel();
		 electreResultModel.importarDatos();

		// Base Composite
		var base = getBaseComposite();
		UiService.setGridData(base, SWT.FILL, SWT.FILL, true, true);
		UiService.setGridLayout(base, 1);

		// ROW 1
		var row1 = new Composite(base, SWT.NONE);
		UiService.setGridData(row1, SWT.FILL, 0, true, false);
		UiService.setGridLayout(row1, 1);
		var titleLabel = new Label(row1, SWT.NONE);
		titleLabel.setText("Resultados de Electre 3");
		UiService.setGridData(titleLabel, SWT.FILL, SWT.FILL, true, false);
		UiService.setFont(titleLabel, UiService.FONT_SECTION_TITLE);

		// ROW 2
		var row2 = new Composite(base, SWT.NONE);
		UiService.setGridData(row2, SWT.FILL, SWT.FILL, true, true);
		UiService.setGridLayout(row2, 1);
		
		fuzzyRelation = electreResultModel.getFuzzyRelation();
		alts = electreResultModel.getAlternativas();
		// The same alternative names serve as row and column headers, so the table is alternatives
		// by alternatives.
		mostrarMatrizAltAlt(row2, fuzzyRelation, electreResultModel.getAlternativasNames(), electreResultModel.getAlternativasNames());
		
	}


	/**
	 * The matrix is sized from the header arrays but filled from values, so values must not have
	 * more rows or columns than there are names; a value of 0.456 becomes "0.46" in the default
	 * locale.
	 */
	private void mostrarMatrizAltAlt(Composite base, double [][]values, String [] itemRow, String [] itemCol) {
		//Valores
		String[][] matrix = new String[itemRow.length][itemCol.length];
		for (int i = 0; i < values.length; i++) {
			for (int j = 0; j < values[i].length; j++) {
				matrix[i][j] =  String.format("%.2f",values[i][j]);
			}
		}
		tableFuzzyRelation = new HtmlTextTable(base, matrix, itemCol, itemRow);
		
		tableFuzzyRelation.render();
	}
	@Override
	public void refresh() {
		refreshTable();
		sendRefresh();
	}
	/** Refresh the fuzzy relation table. */
	private void refreshTable() {
		// Nothing to rebuild until init has created the table.
		if (tableFuzzyRelation == null) {
			return;
		}
		// Obtain the row composite of the table.
		var rowFuzzy = tableFuzzyRelation.getParent();
		//Limpiar
		Arrays.stream(rowFuzzy.getChildren()).forEach(k -> k.dispose());
		// Data is reloaded only after the old widgets are disposed, and the new table goes into
		// that same parent.
		electreResultModel.importarDatos();
		fuzzyRelation = electreResultModel.getFuzzyRelation();
		mostrarMatrizAltAlt(rowFuzzy, fuzzyRelation, electreResultModel.getAlternativasNames(), electreResultModel.getAlternativasNames());
		tableFuzzyRelation.render();
		// Lays the composite out again so the widgets added after it was shown get sized.
		rowFuzzy.layout();
		
	}
	@Override
	public boolean isSkippable() {
		// The phase can always be skipped.
		return true;
	}
	@Override
	public boolean isForwardEnabled() {
		return true;
	}

	public static void main(String[] args) {
		var shell = new Shell();
		var ui = new ElectreResultUI();
		// The model reads from the path given as the first argument.
		ui.model = new ElectreResultModel(Path.of(args[0]));
		ui.baseComposite = shell;
		ui.init();
		shell.addListener(SWT.Activate, e -> ui.refresh());
		shell.open();
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
	}
}
