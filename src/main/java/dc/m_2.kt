/*
 * Declares m_2 as a subclass of n_2 that adds no members.
 */
package dc

class m_2 : n_2()
