/*
 * Checks, through a subclass of the UI, that a refresh after the problem file is rewritten
 * recomputes the inherited fuzzyRelation.
 */
package dradelia.method.electre.phase.result.ui;

import static org.junit.Assert.assertEquals;

import dradelia.method.electre.phase.result.ElectreResultModel;

import java.nio.file.Files;

import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

public class ElectreResultUITest extends ElectreResultUI
{
	@Test
	public void refreshShowsTheRewrittenProblem() throws Exception {
		String problem = "weight,3,1\nq,1,0\np,3,1\nv,8,2\nA,10,3\n";
		var file = Files.writeString(Files.createTempFile(null, null), problem + "B,8,4");
		model = new ElectreResultModel(file);
		baseComposite = new Shell();
		refresh();
		init();
		assertEquals(0.625, fuzzyRelation[1][0], 0);
		Files.writeString(file, problem + "B,5,1");
		refresh();
		// B(5,1) trails A by 5 and 2, reaching p on both criteria, so concordance and credibility
		// are 0.
		assertEquals(0, fuzzyRelation[1][0], 0);
	}
}
