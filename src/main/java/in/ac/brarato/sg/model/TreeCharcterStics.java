package in.ac.brarato.sg.model;

/**
 * Characteristics of a counted tree. TreeQuadratCountActivity only constructs it.
 */
public class TreeCharcterStics {
}
