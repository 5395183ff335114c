/*
 * Walks a file system tree lazily as a Kotlin Sequence of File, listing each directory's contents
 * before the directory itself, because the only constructor fixes the direction to BOTTOM_UP. Each
 * iterator keeps a stack with one node per directory being descended. computeNext asks the top
 * node for its next file, pops nodes that are used up and pushes a new node for each subdirectory
 * it meets. A node hands back its own root to mean the directory itself should now be emitted. A
 * root that is neither a directory nor a regular file gives an empty sequence.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.collections.AbstractIterator;

public final class FileTree implements Sequence<File> {
    public final File root;
    public final FileWalkDirection direction;

    public FileTree(File root) {
        // Direction is fixed here and the field is final, so createNode always builds
        // BottomUpDirNode instances.
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        this.root = root;
        this.direction = direction;
    }

    @Override
    public Iterator<File> iterator() {
        // Each call builds a fresh iterator that re-reads the file system, so the sequence can be
        // walked more than once.
        return (Iterator)(new FileTree.WalkIterator());
    }

    public abstract static class DirectoryNode extends FileTree.WalkNode {
        public DirectoryNode(File root) {
            super(root);
        }
    }

    public final class WalkIterator extends AbstractIterator<File> {
        /**
         * The top of the stack is the deepest directory still being walked, and the bottom is the
         * root node.
         */
        public final ArrayDeque<FileTree.WalkNode> stack = new ArrayDeque();

        public WalkIterator() {
            // A directory root gets a directory node and a regular file gets a FileNode that
            // yields it once. A missing path falls to done, so hasNext is false from the start.
            if (FileTree.this.root.isDirectory()) {
                this.stack.push(this.createNode(FileTree.this.root));
            } else if (FileTree.this.root.isFile()) {
                Intrinsics.checkNotNullParameter(FileTree.this.root, "rootFile");
                this.stack.push(new FileTree.WalkIterator.FileNode(FileTree.this.root));
            } else {
                // 2 = done
                this.done();
            }

        }

        @Override
        public void computeNext() {
            File nextFile;
            while(true) {
                ArrayDeque nodes = this.stack;
                // Example for root a holding file x and directory d with file y, listed in that
                // order: x is emitted, d gets a node pushed, then y, d and a follow, then two pops
                // empty the stack.
                FileTree.WalkNode topNode = (FileTree.WalkNode)nodes.peek();
                if (topNode == null) {
                    nextFile = null;
                    break;
                }

                File child = topNode.next();
                if (child == null) {
                    this.stack.pop();
                } else {
                    File file = child;
                    // A file equal to the node's own root means the directory is finished and is
                    // emitted rather than descended again. At the depth cap a directory is emitted
                    // as a plain entry without a node.
                    if (file.equals(topNode.root) || !file.isDirectory() || this.stack.size() >= 2147483647) {
                        nextFile = child;
                        break;
                    }

                    // The subdirectory is not emitted here; its new node emits it later by
                    // returning its own root.
                    this.stack.push(this.createNode(file));
                }
            }

            if (nextFile != null) {
                // setNext stores the file and marks the iterator ready.
                this.setNext(nextFile);
            } else {
                // 2 = done
                this.done();
            }

        }

        public final FileTree.DirectoryNode createNode(File file) {
            FileTree.DirectoryNode node;
            switch(FileTree.this.direction.ordinal()) {
                case 0:
                    // TOP_DOWN
                    Intrinsics.checkNotNullParameter(file, "rootDir");
                    node = (FileTree.DirectoryNode)(new FileTree.WalkIterator.TopDownDirNode(file));
                    break;
                case 1:
                    // BOTTOM_UP
                    Intrinsics.checkNotNullParameter(file, "rootDir");
                    node = (FileTree.DirectoryNode)(new FileTree.WalkIterator.BottomUpDirNode(file));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            return node;
        }

        public final class FileNode extends FileTree.WalkNode {
            /**
             * Guards the single yield of the root; every later call returns null so computeNext
             * pops this node.
             */
            public boolean visited;

            public FileNode(File root) {
                super(root);
            }

            @Override
            public File next() {
                if (!this.visited) {
                    this.visited = true;
                    return this.root;
                } else {
                    return null;
                }
            }
        }

        public final class TopDownDirNode extends FileTree.DirectoryNode {
            public boolean visited;
            public File[] children;
            public int childIndex;

            public TopDownDirNode(File root) {
                super(root);
            }

            @Override
            public File next() {
                File[] files;
                // The root is handed out before its children are listed, which gives pre-order.
                if (!this.visited) {
                    this.visited = true;
                    return this.root;
                } else if (this.children != null) {
                    int index = this.childIndex;
                    files = this.children;
                    Intrinsics.checkNotNull(files);
                    if (index >= files.length) {
                        return null;
                    }
                }

                if (this.children == null) {
                    // listFiles returns null when the directory can't be read, so the node ends
                    // after yielding only its root.
                    this.children = this.root.listFiles();
                    if (this.children == null) {
                        return null;
                    }

                    files = this.children;
                    Intrinsics.checkNotNull(files);
                    if (files.length == 0) {
                        return null;
                    }
                }

                files = this.children;
                Intrinsics.checkNotNull(files);
                File[] list = files;
                int position = this.childIndex;
                // Post-increment moves the cursor, so the next call checks childIndex against the
                // length in the branch above.
                this.childIndex = position + 1;
                return list[position];
            }
        }

        public final class BottomUpDirNode extends FileTree.DirectoryNode {
            public boolean visited;
            public File[] children;
            public int childIndex;
            public boolean listed;

            public BottomUpDirNode(File root) {
                super(root);
            }

            @Override
            public File next() {
                File[] files;
                if (!this.listed) {
                    // Listing happens at most once: a null result sets listed, and a non-null
                    // array keeps children from being null.
                    if (this.children == null) {
                        this.children = this.root.listFiles();
                        if (this.children == null) {
                            this.listed = true;
                        }
                    }
                }

                if (this.children != null) {
                    int index = this.childIndex;
                    files = this.children;
                    Intrinsics.checkNotNull(files);
                    if (index < files.length) {
                        files = this.children;
                        Intrinsics.checkNotNull(files);
                        int position = this.childIndex;
                        this.childIndex = position + 1;
                        return files[position];
                    }
                }

                // The root is returned only after every child has been handed out, which gives
                // post-order. An unreadable directory yields just itself.
                if (!this.visited) {
                    this.visited = true;
                    return this.root;
                } else {
                    return null;
                }
            }
        }
    }

    public abstract static class WalkNode {
        public final File root;

        public WalkNode(File root) {
            Intrinsics.checkNotNullParameter(root, "root");
            this.root = root;
        }

        /**
         * Returns the node's next file, or null when the node is used up; null makes computeNext
         * pop the node.
         */
        public abstract File next();
    }
}
