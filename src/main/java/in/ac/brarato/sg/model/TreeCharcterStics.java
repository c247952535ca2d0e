package in.ac.brarato.sg.model;

/**
 * Characteristics of a counted tree. TreeQuadratCountActivity only declares a list of it.
 */
public class TreeCharcterStics {
}
