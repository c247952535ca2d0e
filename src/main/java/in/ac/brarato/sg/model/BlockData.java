package in.ac.brarato.sg.model;

/**
 * Block entry of the seeded reference tables. Index 0 of each list is "--Select--".
 */
public class BlockData {

    private String id, blockId, blockDistrictId, blockName;

    public String getBlockId() {
        return blockId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockDistrictId(String blockDistrictId) {
        this.blockDistrictId = blockDistrictId;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    /**
     * Spinners show the name, and the form compares it with "--Select--".
     */
    @Override
    public String toString() {
        return blockName;
    }
}
