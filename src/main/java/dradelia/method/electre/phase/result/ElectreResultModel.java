/*
 * Reads a comma-separated problem and builds the fuzzy outranking relation between its
 * alternatives; importarDatos must run before the getters, which return null until then.
 */
package dradelia.method.electre.phase.result;

import dradelia.entity.problemelement.entities.Alternative;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/** Electre 3 on a CSV problem; see the README for its layout. */
public class ElectreResultModel
{
	private final Path file;
	private Alternative[] alternativas;
	private double[][] fuzzyRelation;

	public ElectreResultModel(Path file) {
		this.file = file;
	}

	public void importarDatos() {
		String[][] rows;
		try {
			rows = Files.readAllLines(file).stream().map(line -> line.split(",")).toArray(String[][]::new);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Every row drops its first column, the label, and the rest must parse as numbers.
		double[][] numbers = Arrays.stream(rows)
				.map(row -> Arrays.stream(row, 1, row.length).mapToDouble(Double::parseDouble).toArray())
				.toArray(double[][]::new);
		// The first four rows hold the weights and the q, p and v thresholds per criterion;
		// alternatives follow.
		double[] w = numbers[0], q = numbers[1], p = numbers[2], v = numbers[3];
		int n = rows.length - 4;
		alternativas = new Alternative[n];
		fuzzyRelation = new double[n][n];
		for (int a = 0; a < n; a++) {
			alternativas[a] = new Alternative(rows[a + 4][0]);
			for (int b = 0; b < n; b++) {
				double concordance = 0, weights = 0;
				double[] d = new double[w.length];
				for (int j = 0; j < w.length; j++) {
					// gap is how much b exceeds a on criterion j; concordance is full up to q,
					// zero from p and linear between, while discordance rises from p to v.
					double gap = numbers[b + 4][j] - numbers[a + 4][j];
					concordance += w[j] * (gap <= q[j] ? 1 : gap >= p[j] ? 0 : (p[j] - gap) / (p[j] - q[j]));
					weights += w[j];
					d[j] = gap <= p[j] ? 0 : gap >= v[j] ? 1 : (gap - p[j]) / (v[j] - p[j]);
				}
				// Example: a=B(8,4), b=A(10,3) with weights 3,1 gives gaps 2 and -1, so 3×0.5+1 =
				// 2.5, c = 0.625, and with no discordance the credibility stays 0.625.
				double c = concordance / weights, credibility = c;
				for (double dj : d) {
					credibility *= dj > c ? (1 - dj) / (1 - c) : 1;
				}
				fuzzyRelation[a][b] = credibility;
			}
		}
	}

	public double[][] getFuzzyRelation() {
		return fuzzyRelation;
	}

	public Alternative[] getAlternativas() {
		return alternativas;
	}

	public String[] getAlternativasNames() {
		return Arrays.stream(alternativas).map(Alternative::name).toArray(String[]::new);
	}
}
