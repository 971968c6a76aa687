package dc

/**
 * The open base class that m_2 names. Nothing in the tree says more about it, so it has no members.
 */
open class n_2
