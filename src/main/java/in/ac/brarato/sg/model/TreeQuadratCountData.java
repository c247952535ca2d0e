package in.ac.brarato.sg.model;

/**
 * One tree counted in a quadrat: the same record as a whole-count tree.
 */
public class TreeQuadratCountData extends TreeWholeCountData {
}
